package androidx.databinding;

/**
 * Joins the app's mapper to the data-binding runtime, as the data-binding build step would.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.cyvitec.dateroom.DataBinderMapperImpl());
    }
}
