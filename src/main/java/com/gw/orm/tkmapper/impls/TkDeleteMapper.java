/*
 * Default delete methods that turn the generic DAO's delete calls into tk.mybatis delete calls
 * inherited from BaseDeleteMapper and DeleteByExampleMapper. The entity class from getModelClass()
 * drives two things: the primary-key column lookup for batch deletes and the empty Example used to
 * delete every row.
 */
package com.gw.orm.tkmapper.impls;

import com.gw.base.exception.GwException;
import com.gw.base.gpa.dao.GiDeleteDao;
import com.gw.base.gpa.entity.GiEntityRemovable;
import com.gw.orm.mybatis.impls.MyBatisMapper;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tk.mybatis.mapper.additional.idlist.DeleteByIdListMapper;
import tk.mybatis.mapper.common.base.BaseDeleteMapper;
import tk.mybatis.mapper.common.example.DeleteByExampleMapper;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 * 删除操作此处实现
 */
public interface TkDeleteMapper<T extends GiEntityRemovable<PK>,PK extends Serializable> 
extends MyBatisMapper<T, PK>,GiDeleteDao<T, PK>,
BaseDeleteMapper<T>,
DeleteByExampleMapper<T> {

    default int gwDeleteBy(T t){
        return delete(t);
    }

    default void gwDeleteByPK(PK id){
        deleteByPrimaryKey(id);
    }

    /**
     * The route depends on how many primary-key columns the entity has. With exactly one, the
     * implementing mapper must also be a DeleteByIdListMapper, or a GwException naming its class
     * is thrown. With any other count, each key is deleted separately.
     */
    default void gwDeleteByPK(List<PK> keys) {
        Set<EntityColumn> cs = EntityHelper.getPKColumns(getModelClass());
        if(cs.size() == 1) {
            if(!(this instanceof DeleteByIdListMapper)) {
                throw new GwException("根据主键批量删除如果只有一个带有@Id注解的字段，{} 需要实现tk.mybatis.mapper.additional.idlist.DeleteByIdListMapper接口",this.getClass().getName());
            } else {
            	((DeleteByIdListMapper)this).deleteByIdList(keys);
            }
        } else {
        	// Copying the keys into a HashSet drops duplicates, so [a, b, a] issues two deletes,
        	// and the deletes run in no fixed order.
        	Set<PK> ids = new HashSet<>(keys);
            for (PK k : ids) {
            	deleteByPrimaryKey(k);
            }
        }
    }

    default void gwDeleteAll(){
        // An Example with no criteria matches every row of the entity's table.
        Example ex = new Example(getModelClass());
        deleteByExample(ex);
    }

}
