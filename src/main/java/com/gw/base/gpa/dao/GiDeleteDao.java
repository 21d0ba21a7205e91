package com.gw.base.gpa.dao;

/**
 * 删除操作
 */
public interface GiDeleteDao<T, PK> {
}
