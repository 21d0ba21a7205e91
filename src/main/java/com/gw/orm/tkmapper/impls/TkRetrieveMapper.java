/*
 * Default query methods that map the generic DAO's search calls onto tk.mybatis select, count and
 * exists methods inherited from BaseSelectMapper and the Example mappers. Batch lookup by keys
 * branches on the entity's primary-key column count: a single column uses selectByIdList, and any
 * other count uses one select per key.
 */
package com.gw.orm.tkmapper.impls;

import com.gw.base.gpa.dao.GiRetrieveDao;
import com.gw.base.gpa.entity.GiEntityQueryable;
import com.gw.orm.mybatis.impls.MyBatisMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tk.mybatis.mapper.additional.idlist.SelectByIdListMapper;
import tk.mybatis.mapper.common.base.BaseSelectMapper;
import tk.mybatis.mapper.common.example.SelectByExampleMapper;
import tk.mybatis.mapper.common.example.SelectCountByExampleMapper;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 * 查询操作此处实现
 */
public interface TkRetrieveMapper<T extends GiEntityQueryable<PK>,PK extends Serializable> 
extends MyBatisMapper<T, PK>,
        BaseSelectMapper<T>,
        SelectByExampleMapper<T>,
        SelectCountByExampleMapper<T>,
        GiRetrieveDao<T, PK>{

    default boolean gwExistsWithPK(PK id) {
        return existsWithPrimaryKey(id);
    }

    default T gwSearchByPK(PK id) {
        return selectByPrimaryKey(id);
    }

    /**
     * With exactly one key column, the implementing mapper must be a SelectByIdListMapper or a
     * RuntimeException is thrown. The key set is copied into a list for that call.
     */
    default List<T> gwSearchByPK(Set<PK> keys) {
        Set<EntityColumn> cs = EntityHelper.getPKColumns(getModelClass());
        if(cs.size() == 1) {
            if(this instanceof SelectByIdListMapper) {
                return ((SelectByIdListMapper)this).selectByIdList(new ArrayList<>(keys));
            } else {
                throw new RuntimeException("根据主键批量查询如果只有一个带有@Id注解的字段，dao需要实现tk.mybatis.mapper.additional.idlist.SelectByIdListMapper接口");
            }
        } else {
            // Each key gets its own select. A key with no row adds null, so the list always has
            // keys.size() entries.
            List<T> res = new ArrayList<>();
            for (PK k : keys) {
                res.add(gwSearchByPK(k));
            }
            return res;
        }
    }

    default T gwSearchOne(T t) {
        return selectOne(t);
    }

    /**
     * This takes the first row of a full select and returns null when nothing matches.
     * gwSearchOne, by contrast, relies on selectOne.
     */
    default T gwSearchFirst(T t) {
        Iterable<T> list = select(t);
        if (list.iterator().hasNext()) {
            return list.iterator().next();
        }
        return null;
    }

    @Override
    default List<T> gwSearchAll() {
        return selectAll();
    }

    @Override
    default List<T> gwSearch(T searchparam) {
        return select(searchparam);
    }

    default long gwSearchCount(T searchparam) {
        return selectCount(searchparam);
    }
    
    default long gwSearchCount() {
        // Passes a null record to selectCount, unlike the overload above, which passes the
        // caller's search record.
        return selectCount(null);
    }
}
