/*
 * JUnit tests run BookMapper operations against a fresh in-memory H2 database that
 * BookExample.open builds before each test. They check results through the returned keys and
 * through rows(), a direct JDBC read of the book table. Keys come from Book.SeqId, whose counter
 * is shared across the JVM, so no test assumes a concrete key value. PlainBookMapper, registered
 * on demand by plain(), lacks the batch-insert and id-list interfaces and is used to assert that
 * those overloads fail.
 */
package com.gw.orm.tkmapper.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.gw.base.exception.GwException;
import com.gw.orm.tkmapper.impls.TkDeleteMapper;
import com.gw.orm.tkmapper.impls.TkInsertMapper;
import com.gw.orm.tkmapper.impls.TkRetrieveMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BookMapperTest {

    /**
     * 没有批量插入和 id-list 接口的 Mapper
     */
    public interface PlainBookMapper extends TkInsertMapper<Book, Long>, TkRetrieveMapper<Book, Long>, TkDeleteMapper<Book, Long> {
    }

    private SqlSession session;
    private BookMapper books;

    @Before
    public void open() throws SQLException {
        // Each test gets a new Configuration and a new, empty database, so no rows carry over
        // between tests, although SeqId keys do.
        session = BookExample.open();
        books = session.getMapper(BookMapper.class);
    }

    @After
    public void close() {
        // Closing the session closes its connection, which discards the in-memory database.
        session.close();
    }

    private PlainBookMapper plain() {
        // MyBatis refuses to register the same mapper type twice on one configuration, so each
        // test may call plain() at most once.
        session.getConfiguration().addMapper(PlainBookMapper.class);
        return session.getMapper(PlainBookMapper.class);
    }

    private List<Long> insert(Book... records) {
        return books.gwAccess(Arrays.asList(records));
    }

    /**
     * @return book 表按主键排序的行 id:title:price
     */
    private String rows() throws SQLException {
        StringBuilder sb = new StringBuilder();
        // Reads through the session's own connection, the only one that can see this in-memory
        // database.
        try (ResultSet rs = session.getConnection().createStatement().executeQuery("SELECT id, title, price FROM book ORDER BY id")) {
            while (rs.next()) {
                // getObject keeps a SQL NULL price as "null", where getInt would report 0.
                sb.append(' ').append(rs.getLong(1)).append(':').append(rs.getString(2)).append(':').append(rs.getObject(3));
            }
        }
        // Trimming drops the leading space; an empty table yields "".
        return sb.toString().trim();
    }

    @Test
    public void insertOneReturnsItsKey() throws SQLException {
        Long dune = books.gwAccess(new Book(null, "Dune", null));
        Long emma = books.gwAccessSelective(new Book(null, "Emma", null));
        // The full insert stores a null price, while the selective insert leaves the column out,
        // so the default 0 applies.
        assertEquals(dune + ":Dune:null " + emma + ":Emma:0", rows());
    }

    @Test
    public void insertListReturnsKeysInOrder() throws SQLException {
        List<Long> keys = insert(new Book(null, "Ulysses", 25), new Book(null, "Walden", 12));
        assertEquals(keys.get(0) + ":Ulysses:25 " + keys.get(1) + ":Walden:12", rows());
        // Without GwInsertListMapper, the list overload of gwAccess raises GwException.
        assertThrows(GwException.class, () -> plain().gwAccess(Arrays.asList(new Book(null, "Emma", 9))));
    }

    @Test
    public void searchByKey() {
        List<Long> keys = insert(new Book(null, "Dune", 30), new Book(null, "Emma", 12));
        assertEquals(keys.get(0) + ":Dune:30", books.gwSearchByPK(keys.get(0)).toString());
        assertTrue(books.gwExistsWithPK(keys.get(1)));
        // SeqId never yields -1, since it counts up from 1.
        assertFalse(books.gwExistsWithPK(-1L));
        assertEquals(2, books.gwSearchByPK(new HashSet<>(keys)).size());
        assertThrows(RuntimeException.class, () -> plain().gwSearchByPK(new HashSet<>(keys)));
    }

    @Test
    public void searchAndCountByExample() {
        List<Long> keys = insert(new Book(null, "Dune", 30), new Book(null, "Emma", 12), new Book(null, "Walden", 12));
        // Only price is set, so only the two rows priced 12 match.
        assertEquals("[" + keys.get(1) + ":Emma:12, " + keys.get(2) + ":Walden:12]", books.gwSearch(new Book(null, null, 12)).toString());
        assertEquals(keys.get(0) + ":Dune:30", books.gwSearchOne(new Book(null, "Dune", null)).toString());
        // With two matches, gwSearchFirst returns Emma, and the next line shows that no match
        // gives null rather than an error.
        assertEquals(keys.get(1) + ":Emma:12", books.gwSearchFirst(new Book(null, null, 12)).toString());
        assertNull(books.gwSearchFirst(new Book(null, "Ulysses", null)));
        assertEquals(3, books.gwSearchAll().size());
        assertEquals(2, books.gwSearchCount(new Book(null, null, 12)));
        assertEquals(3, books.gwSearchCount());
    }

    @Test
    public void deleteByExampleKeysAndAll() throws SQLException {
        List<Long> keys = insert(new Book(null, "Dune", 30), new Book(null, "Emma", 12), new Book(null, "Walden", 12), new Book(null, "Ulysses", 25));
        books.gwDeleteBy(new Book(null, "Walden", null));
        books.gwDeleteByPK(keys.get(0));
        // Walden was removed by its title and Dune by its key, which leaves Emma and Ulysses.
        assertEquals(keys.get(1) + ":Emma:12 " + keys.get(3) + ":Ulysses:25", rows());
        // The failed call removes nothing, so the next delete still finds Emma.
        assertThrows(GwException.class, () -> plain().gwDeleteByPK(Arrays.asList(keys.get(1))));
        books.gwDeleteByPK(Arrays.asList(keys.get(1)));
        assertEquals(keys.get(3) + ":Ulysses:25", rows());
        books.gwDeleteAll();
        assertEquals("", rows());
    }

    @Test
    public void batchUpdateByKey() throws SQLException {
        List<Long> keys = insert(new Book(null, "Dune", 30), new Book(null, "Emma", 12), new Book(null, "Walden", 12));
        books.batchUpdateByPK(Arrays.asList(new Book(keys.get(0), "Dune II", null), new Book(keys.get(1), "Emma", 9)));
        books.batchUpdateByPKSelective(Arrays.asList(new Book(keys.get(1), null, 7), new Book(keys.get(2), null, 5)));
        // Dune's price became null through the full update. Emma went from 12 to 9 and then to 7,
        // and Walden from 12 to 5. The selective calls kept both titles.
        assertEquals(keys.get(0) + ":Dune II:null " + keys.get(1) + ":Emma:7 " + keys.get(2) + ":Walden:5", rows());
    }
}
