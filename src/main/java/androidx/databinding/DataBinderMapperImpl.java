package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper and, through it, the adapters
 * library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added here; every app layout lookup falls through to it.
    addMapper(new br.net.valsazo.acs.DataBinderMapperImpl());
  }
}
