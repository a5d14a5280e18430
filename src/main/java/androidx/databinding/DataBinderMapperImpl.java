package androidx.databinding;

// The glue the data-binding compiler would generate: DataBindingUtil instantiates it and it merges the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.almedex.uphomemassage.DataBinderMapperImpl());
  }
}
