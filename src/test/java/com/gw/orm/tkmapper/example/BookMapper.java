/*
 * Declares the mapper for Book. It joins the single-row insert, retrieve and delete interfaces
 * with batch insert, batch update by key, and id-list select and delete.
 */
package com.gw.orm.tkmapper.example;

import com.gw.orm.tkmapper.impls.TkDeleteMapper;
import com.gw.orm.tkmapper.impls.TkInsertMapper;
import com.gw.orm.tkmapper.impls.TkRetrieveMapper;
import com.gw.orm.tkmapper.support.UpdateBatchMapper;
import com.gw.orm.tkmapper.support.insert.GwInsertListMapper;

import tk.mybatis.mapper.additional.idlist.DeleteByIdListMapper;
import tk.mybatis.mapper.additional.idlist.SelectByIdListMapper;

/**
 * Leaving out GwInsertListMapper or the id-list mappers makes the matching list overloads fail, as
 * PlainBookMapper in BookMapperTest checks.
 */
public interface BookMapper extends TkInsertMapper<Book, Long>, TkRetrieveMapper<Book, Long>, TkDeleteMapper<Book, Long>,
        GwInsertListMapper<Book>, UpdateBatchMapper<Book>, SelectByIdListMapper<Book, Long>, DeleteByIdListMapper<Book, Long> {
}
