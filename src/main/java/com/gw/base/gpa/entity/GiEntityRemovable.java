package com.gw.base.gpa.entity;

/**
 * 可删除的实体
 */
public interface GiEntityRemovable<PK> {
}
