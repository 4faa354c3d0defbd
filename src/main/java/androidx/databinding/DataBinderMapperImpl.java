/*
 * Registers the passenger app's binding mapper for merged layout lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.veltezo.passenger.DataBinderMapperImpl());
  }
}
