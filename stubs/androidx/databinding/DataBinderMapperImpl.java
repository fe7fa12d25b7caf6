// Stand-in for the class the Android data-binding compiler generates into the app
// (androidx.databinding.DataBinderMapperImpl): DataBindingUtil creates it and asks it for every
// layout's binding. It hands on to the app's mapper, whose collectDependencies brings in the rest.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvera.musicpalace.DataBinderMapperImpl());
  }
}
