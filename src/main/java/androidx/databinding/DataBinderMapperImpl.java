package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands out the app's mapper, which brings the
 * library mappers in through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.peltafen.onkormanyzatom.DataBinderMapperImpl());
  }
}
