/*
 * Sample entity with a Long key, three nullable fields and no setters. An insert fills the key
 * from SeqId. toString gives the id:title:price form that the tests compare against.
 */
package com.gw.orm.tkmapper.example;

import com.gw.base.gpa.entity.GiEntityQueryable;
import com.gw.base.gpa.entity.GiEntityRemovable;
import com.gw.base.gpa.entity.GiEntitySaveable;

import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Id;

import tk.mybatis.mapper.annotation.KeySql;
import tk.mybatis.mapper.genid.GenId;

/**
 * 示例实体,主键由 SeqId 生成
 */
public class Book implements GiEntitySaveable<Long>, GiEntityRemovable<Long>, GiEntityQueryable<Long> {

    /**
     * 进程内递增的主键
     */
    public static class SeqId implements GenId<Long> {
        /**
         * One static counter serves every table, column, session and test in the JVM, so the key
         * values depend on earlier inserts.
         */
        private static final AtomicLong NEXT = new AtomicLong();

        @Override
        public Long genId(String table, String column) {
            // The table and column are ignored. The first call in a JVM returns 1, and later calls
            // return 2, 3 and so on.
            return NEXT.incrementAndGet();
        }
    }

    @Id
    @KeySql(genId = SeqId.class)
    private Long id;
    private String title;
    private Integer price;

    public Book() {
    }

    public Book(Long id, String title, Integer price) {
        this.id = id;
        this.title = title;
        this.price = price;
    }

    @Override
    public Long id() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Null fields print as "null", for example 5:Emma:null.
        return id + ":" + title + ":" + price;
    }
}
