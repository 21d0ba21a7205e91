package com.gw.base.gpa.entity;

/**
 * 可插入的实体
 */
public interface GiEntitySaveable<PK> {

    /**
     * @return 主键
     */
    PK id();
}
