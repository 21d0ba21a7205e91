package com.gw.orm.tkmapper.support;

import java.util.List;

import org.apache.ibatis.annotations.UpdateProvider;

import tk.mybatis.mapper.annotation.RegisterMapper;

/**
 * 批量更新业务组件
 */
@RegisterMapper
public interface UpdateBatchMapper<T> {

    /**
     * 批量更新
     *
     * @param list 批量更新
     * @return 更新记录数
     */
    @UpdateProvider(type = UpdateBatchProvider.class, method = "dynamicSQL")
    int batchUpdateByPKSelective(List<T> list);
    
    /**
     * 批量更新
     *
     * @param list 批量更新
     * @return 更新记录数
     */
    @UpdateProvider(type = UpdateBatchProvider.class, method = "dynamicSQL")
    int batchUpdateByPK(List<T> list);
    
}
