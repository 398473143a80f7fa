/*
 * Merged mapper that registers the application package's layout mapper.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fentalio.screen.DataBinderMapperImpl());
  }
}
