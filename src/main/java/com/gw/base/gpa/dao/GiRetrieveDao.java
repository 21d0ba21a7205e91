/*
 * Declares listing every entity and searching by an example entity.
 */
package com.gw.base.gpa.dao;

import java.util.List;

/**
 * 查询操作
 */
public interface GiRetrieveDao<T, PK> {

    List<T> gwSearchAll();

    List<T> gwSearch(T searchparam);
}
