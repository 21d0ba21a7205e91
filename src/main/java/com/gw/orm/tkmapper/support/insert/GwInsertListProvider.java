/*
 * Reuses the library's insert-list SQL builder unchanged, passing the mapper class and helper
 * straight to the parent constructor.
 */
package com.gw.orm.tkmapper.support.insert;

import tk.mybatis.mapper.additional.insert.InsertListProvider;
import tk.mybatis.mapper.mapperhelper.MapperHelper;

/**
 * GwInsertListMapper 的 insertList 语句,@KeySql(genId = …) 主键逐条生成
 */
public class GwInsertListProvider extends InsertListProvider {

    public GwInsertListProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }
}
