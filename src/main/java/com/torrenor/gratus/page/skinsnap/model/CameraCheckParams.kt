/*
 * Carries eight optional values: a glasses Boolean, a Double rotation, two RGB Ints and four pixel
 * counts. They pass between components through a Parcel. Each field is written in declaration
 * order as a presence flag (1 or 0), and the value follows only when the flag is 1. CREATOR reads
 * each flag and value in that same order. The parcel holds no field names, so adding or reordering
 * a field means changing both methods in the same way.
 */
package com.torrenor.gratus.page.skinsnap.model

import android.os.Parcel
import android.os.Parcelable

data class CameraCheckParams(
        var hasGlasses : Boolean? = null,
        var faceRot : Double? = null,
        var darkRGB : Int? = null,
        var brightRGB : Int? = null,
        var brightPixelCount : Int? = null,
        var darkPixelCount : Int? = null,
        var checkPixelCount : Int? = null,
        var totalPixelCount : Int? = null
):Parcelable {
    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int){
        // A Boolean takes two Ints: the flag, then 1 for true or 0 for false. False is stored as
        // 1,0 and null as a single 0.
        if(hasGlasses != null){
            dest.writeInt(1)
            dest.writeInt(if(hasGlasses!!) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        // faceRot is the only Double, so the reader must call readDouble at exactly this position
        // or every later field shifts.
        if(faceRot != null){
            dest.writeInt(1)
            dest.writeDouble(faceRot!!)
        }else{
            dest.writeInt(0)
        }
        // The six Int fields below all use this same pattern. A present 0 is written as 1,0, which
        // keeps it distinct from null's single 0.
        if(darkRGB != null){
            dest.writeInt(1)
            dest.writeInt(darkRGB!!)
        }else{
            dest.writeInt(0)
        }
        if(brightRGB != null){
            dest.writeInt(1)
            dest.writeInt(brightRGB!!)
        }else{
            dest.writeInt(0)
        }
        if(brightPixelCount != null){
            dest.writeInt(1)
            dest.writeInt(brightPixelCount!!)
        }else{
            dest.writeInt(0)
        }
        if(darkPixelCount != null){
            dest.writeInt(1)
            dest.writeInt(darkPixelCount!!)
        }else{
            dest.writeInt(0)
        }
        if(checkPixelCount != null){
            dest.writeInt(1)
            dest.writeInt(checkPixelCount!!)
        }else{
            dest.writeInt(0)
        }
        if(totalPixelCount != null){
            dest.writeInt(1)
            dest.writeInt(totalPixelCount!!)
        }else{
            dest.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraCheckParams> = object : Parcelable.Creator<CameraCheckParams> {
            override fun newArray(size: Int): Array<CameraCheckParams?> = arrayOfNulls(size)
            // Constructor arguments are evaluated left to right, which matches the write order.
            // Each if reads the flag and reads a value only when the flag is nonzero.
            override fun createFromParcel(source: Parcel): CameraCheckParams = CameraCheckParams(
                    if(source.readInt() != 0){
                        // Any nonzero stored value reads back as true.
                        source.readInt() != 0
                    }else{
                        null
                    },

                    if(source.readInt() != 0){
                        // This is the matching readDouble for faceRot.
                        source.readDouble()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        source.readInt()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        source.readInt()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        source.readInt()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        source.readInt()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        source.readInt()
                    }else{
                        null
                    },
                    if(source.readInt() != 0){
                        // This is the last read, for totalPixelCount. It must stay last because
                        // writeToParcel writes that field last.
                        source.readInt()
                    }else{
                        null
                    }
            )
        }
    }
}
