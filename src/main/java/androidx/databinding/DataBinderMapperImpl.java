package androidx.databinding;

/**
 * The app's root mapper: the app module's mapper and the three exercise modules' mappers, each
 * reached by its package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.syneren.russian");
        addMapper("com.syneren.russian.fillgaps");
        addMapper("com.syneren.russian.quiz");
        addMapper("com.syneren.russian.lordaza");
    }
}
