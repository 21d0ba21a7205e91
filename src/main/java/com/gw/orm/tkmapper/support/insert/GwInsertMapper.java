/*
 * Registers with tk.mybatis a generic insert mapper whose SQL is built at runtime by
 * GwInsertProvider's dynamicSQL. That one provider serves both the full-column insert and the
 * non-null-column insert.
 */
package com.gw.orm.tkmapper.support.insert;

import org.apache.ibatis.annotations.InsertProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

@RegisterMapper
public interface GwInsertMapper<T> {

    /**
     * 插入,对象直接生成SQL,不判断字段是否为空
     *
     * @return 影响的条数
     */
    @InsertProvider(type = GwInsertProvider.class, method = "dynamicSQL")
    int insert(T record);

    /**
     * 插入,对象根据非空字段生成SQL
     *
     * @return 影响的条数
     */
    @InsertProvider(type = GwInsertProvider.class, method = "dynamicSQL")
    int insertSelective(T record);

}
