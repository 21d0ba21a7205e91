/*
 * Default insert methods that run a tk.mybatis insert and then read each entity's key back through
 * id(). Whatever key the insert leaves on the object is the value returned. Single inserts use
 * insert or insertSelective from GwInsertMapper. List inserts are sent to whichever batch-insert
 * interface the implementing mapper also extends.
 */
package com.gw.orm.tkmapper.impls;

import com.gw.base.exception.GwException;
import com.gw.base.gpa.dao.GiCreateDao;
import com.gw.base.gpa.entity.GiEntitySaveable;
import com.gw.orm.mybatis.impls.MyBatisMapper;
import com.gw.orm.tkmapper.support.insert.GwInsertListMapper;
import com.gw.orm.tkmapper.support.insert.GwInsertMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tk.mybatis.mapper.additional.insert.InsertListMapper;

/**
 * 插入操作此处实现
 */
public interface TkInsertMapper<T extends GiEntitySaveable<PK>,PK extends Serializable> 
extends MyBatisMapper<T, PK>,GwInsertMapper<T>,GiCreateDao<T,PK> {

    default PK gwAccess(T t){
        insert(t);
        return t.id();
    }

    /**
     * The instanceof checks run in order, so a mapper that extends several batch interfaces uses
     * the first one that matches, starting with GwInsertListMapper. A mapper that extends none of
     * them gets a GwException naming its class.
     */
    default List<PK> gwAccess(List<T> records) {
        if(this instanceof GwInsertListMapper) {
            ((GwInsertListMapper<T>)this).insertList(records);
        } else if(this instanceof InsertListMapper) {
            ((InsertListMapper<T>)this).insertList(records);
        } else if(this instanceof tk.mybatis.mapper.common.special.InsertListMapper) {
            ((tk.mybatis.mapper.common.special.InsertListMapper<T>)this).insertList(records);
        } else if(this instanceof tk.mybatis.mapper.additional.dialect.oracle.InsertListMapper) {
            ((tk.mybatis.mapper.additional.dialect.oracle.InsertListMapper<T>)this).insertList(records);
        }else {
            throw new GwException("{} 没有实现任何批量插入接口;"+
                    "支持批量插入的数据库(MySQL,PG,H2等)没有主键策略，"
                    +"自建组件生成方式实现"
                    +"com.gw.orm.tkmapper.support.insert.GwInsertListMapper;"
                    +"支持批量插入的数据库(MySQL,PG,H2等)自增主键策略实现"
                    +"tk.mybatis.mapper.common.special.InsertListMapper;"
                    +"Oracle数据库实现"
                    +"tk.mybatis.mapper.additional.dialect.oracle.InsertListMapper;", this.getClass().getName());
        }
        // Ids are read only after the batch insert, so they reflect any keys the insert set. There
        // is one entry per record, in the same order as records, with null wherever id() returns
        // null.
        List<PK> res = new ArrayList<>();
        for(T item : records) {
            res.add(item.id());
        }
        return res;
    }

    default PK gwAccessSelective(T record){
        insertSelective(record);
        return record.id();
    }
}
