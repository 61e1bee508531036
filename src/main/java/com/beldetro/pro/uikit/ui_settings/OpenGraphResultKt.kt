package com.beldetro.pro.uikit.ui_settings

import org.json.JSONArray
import org.json.JSONObject

fun OpenGraphResult.toJSONObject(): JSONObject {


    return JSONObject().apply {
        put("@injected", JSONObject().apply {
            put("extensions", JSONObject().apply {
                put("link-preview", JSONObject().apply {
                    put("links", JSONArray().apply {
                        put(JSONObject().apply {
                            put("description", description)
                            put("image", image)
                            put("title", title)
                            put("url", url)
                            put("favicon", "")
                        })

                    })
                })
            })
        })
    }
}

fun OpenGraphResult.toMetadata(): JSONObject {
    return JSONObject().apply {
        put("description", description)
        put("image", image)
        put("title", title)
        put("url", url)
        put("favicon", "")
    }
}
