package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every lookup on to the app's own mapper, which in
 * turn collects the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prisaria.sohoapp.DataBinderMapperImpl());
  }
}
