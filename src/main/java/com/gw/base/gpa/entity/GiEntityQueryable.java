package com.gw.base.gpa.entity;

/**
 * 可查询的实体
 */
public interface GiEntityQueryable<PK> {
}
