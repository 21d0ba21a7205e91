package com.gw.base.gpa.dao;

/**
 * 插入操作
 */
public interface GiCreateDao<T, PK> {
}
