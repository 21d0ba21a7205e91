/*
 * Reuses the library's single-row insert SQL builders unchanged; the constructor only hands the
 * mapper class and helper to the parent.
 */
package com.gw.orm.tkmapper.support.insert;

import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.provider.base.BaseInsertProvider;

/**
 * GwInsertMapper 的 insert / insertSelective 语句
 */
public class GwInsertProvider extends BaseInsertProvider {

    public GwInsertProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }
}
