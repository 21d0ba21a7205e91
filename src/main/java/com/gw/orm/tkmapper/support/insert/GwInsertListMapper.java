package com.gw.orm.tkmapper.support.insert;

import java.util.List;

import org.apache.ibatis.annotations.InsertProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 批量插入
 */
@RegisterMapper
public interface GwInsertListMapper<T> {

    /**
     * 插入多条
     *
     * @return 影响的条数
     */
    @InsertProvider(type = GwInsertListProvider.class, method = "dynamicSQL")
    int insertList(List<? extends T> records);

}
