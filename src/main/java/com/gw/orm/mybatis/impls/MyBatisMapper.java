/*
 * Base mapper interface whose default getModelClass uses reflection to find the entity class T. It
 * looks through the interfaces of the implementing object and throws IllegalStateException when
 * none of them declares an entity class.
 */
package com.gw.orm.mybatis.impls;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MyBatis Mapper 基础接口
 */
public interface MyBatisMapper<T, PK> {

    /**
     * @return 调用方 Mapper 接口声明的实体类 T
     */
    @SuppressWarnings("unchecked")
    default Class<T> getModelClass() {
        for (Class<?> mapper : getClass().getInterfaces()) {
            for (Type type : mapper.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    ParameterizedType t = (ParameterizedType) type;
                    Type model = t.getActualTypeArguments()[0];
                    // An interface counts only if its raw type is in the MyBatisMapper hierarchy
                    // and its first argument is a concrete class, so an unresolved type variable
                    // is skipped. The search looks just one level above the directly implemented
                    // interfaces.
                    if (MyBatisMapper.class.isAssignableFrom((Class<?>) t.getRawType()) && model instanceof Class) {
                        return (Class<T>) model;
                    }
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " 未声明实体类");
    }
}
