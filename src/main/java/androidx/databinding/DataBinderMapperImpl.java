package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates: the app module's mapper, whose dependencies bring in every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added here.
    addMapper(new veldeno.databinding.DataBinderMapperImpl());
  }
}
