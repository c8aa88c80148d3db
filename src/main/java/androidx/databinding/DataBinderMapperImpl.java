package androidx.databinding;

/**
 * The app's root mapper: the app module's mapper and the three exercise modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syneren.russian.DataBinderMapperImpl());
        addMapper(new com.syneren.russian.fillgaps.DataBinderMapperImpl());
        addMapper(new com.syneren.russian.quiz.DataBinderMapperImpl());
        addMapper(new com.syneren.russian.lordaza.DataBinderMapperImpl());
    }
}
