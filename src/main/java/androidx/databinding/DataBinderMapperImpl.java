/*
 * Registers the uikit and ffmpeg module mappers with the merged mapper used for binding lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beldetro.pro.uikit.DataBinderMapperImpl());
    addMapper(new com.torrenor.gratus.ffmpeg.DataBinderMapperImpl());
  }
}
