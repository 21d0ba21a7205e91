/*
 * Exposes the parent's batch-update SQL builders under the names the mapper declares, so each
 * mapped statement is built by inherited logic.
 */
package com.gw.orm.tkmapper.support;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.additional.update.batch.BatchUpdateProvider;
import tk.mybatis.mapper.mapperhelper.MapperHelper;

/**
 * UpdateBatchMapper 的批量更新语句,每条记录按主键一条 UPDATE
 */
public class UpdateBatchProvider extends BatchUpdateProvider {

    public UpdateBatchProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    public String batchUpdateByPK(MappedStatement ms) {
        return batchUpdate(ms);
    }

    /**
     * The selective variant updates only non-null properties. BookMapperTest shows that a null
     * title stays unchanged.
     */
    public String batchUpdateByPKSelective(MappedStatement ms) {
        return batchUpdateSelective(ms);
    }
}
