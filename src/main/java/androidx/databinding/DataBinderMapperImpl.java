/*
 * Serves as the root mapper: its constructor registers the app's mapper once, and every layout
 * lookup is forwarded there.
 */
package androidx.databinding;

/**
 * What a Gradle build generates in the app: DataBindingUtil instantiates this class, which hands
 * every lookup to the app's mapper (and through it to the mappers that it collects).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bririvik.cadfree.DataBinderMapperImpl());
  }
}
