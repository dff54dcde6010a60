package androidx.databinding;

/**
 * Mapper that DataBindingUtil loads by this name (the data-binding compiler generates it per app):
 * it hands the app's layouts to com.obnonex.roewe.DataBinderMapperImpl, after the mapper of the
 * binding-adapters library the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.obnonex.roewe.DataBinderMapperImpl());
    }
}
