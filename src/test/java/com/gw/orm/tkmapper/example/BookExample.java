/*
 * Builds a MyBatis session with tk mapper support over an in-memory H2 database, then walks
 * through the gw* and batch-update operations of BookMapper, printing the results. open() sets the
 * helper and environment, registers BookMapper, opens an autocommit session and only then creates
 * the book table on that session's connection; main and BookMapperTest both rely on this sequence.
 */
package com.gw.orm.tkmapper.example;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;

import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.session.Configuration;

/**
 * 示例:BookMapper 在内存 H2 库上执行每个 gw* 操作
 */
public class BookExample {

    /**
     * @return 自动提交的会话,连接着一个新的内存 H2 库,已建好 book 表
     */
    public static SqlSession open() throws SQLException {
        Configuration configuration = new Configuration();
        // The helper is set before addMapper so that tk's Configuration can build the generic
        // statements as the statements of BookMapper are registered.
        configuration.setMapperHelper(new MapperHelper());
        // An unnamed H2 in-memory URL gives each connection its own private database, and that
        // database disappears when the connection closes.
        configuration.setEnvironment(new Environment("h2", new JdbcTransactionFactory(),
                new UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:", null, null)));
        configuration.addMapper(BookMapper.class);
        // With autocommit on, each mapper call is committed at once.
        SqlSession session = new SqlSessionFactoryBuilder().build(configuration).openSession(true);
        // The table must be created on the session's own connection, because a new connection
        // would see a different, empty database.
        try (Statement st = session.getConnection().createStatement()) {
            // DEFAULT 0 matters only to a selective insert, which leaves out a null price; a full
            // insert stores the null.
            st.execute("CREATE TABLE book (id BIGINT PRIMARY KEY, title VARCHAR(100), price INT DEFAULT 0)");
        }
        return session;
    }

    public static void main(String[] args) throws SQLException {
        try (SqlSession session = open()) {
            BookMapper books = session.getMapper(BookMapper.class);
            Long dune = books.gwAccess(new Book(null, "Dune", 30));
            // Emma's null price is omitted, so the stored price is 0.
            Long emma = books.gwAccessSelective(new Book(null, "Emma", null));
            List<Long> keys = books.gwAccess(Arrays.asList(new Book(null, "Ulysses", 25), new Book(null, "Walden", 12)));
            System.out.println("gwAccess: " + dune + ", gwAccessSelective: " + emma + ", gwAccess(List): " + keys);
            System.out.println("gwSearchByPK: " + books.gwSearchByPK(dune) + ", gwExistsWithPK: " + books.gwExistsWithPK(emma)
                    + ", gwSearchByPK(Set): " + books.gwSearchByPK(new HashSet<>(keys)));
            // Null fields in an example are ignored. The price-12 probe matches only Walden, and
            // the all-null new Book() matches every row.
            System.out.println("gwSearch: " + books.gwSearch(new Book(null, null, 12)) + ", gwSearchOne: " + books.gwSearchOne(new Book(null, "Emma", null))
                    + ", gwSearchFirst: " + books.gwSearchFirst(new Book()) + ", gwSearchAll: " + books.gwSearchAll());
            System.out.println("gwSearchCount(T): " + books.gwSearchCount(new Book(null, null, 30)) + ", gwSearchCount(): " + books.gwSearchCount());
            // The non-selective update writes Dune's null price into the row, so that price
            // becomes NULL.
            books.batchUpdateByPK(Arrays.asList(new Book(dune, "Dune", null), new Book(emma, "Emma", 9)));
            // The selective update keeps Ulysses' title and changes only the price, from 25 to 40.
            books.batchUpdateByPKSelective(Arrays.asList(new Book(keys.get(0), null, 40)));
            System.out.println("batchUpdateByPK, batchUpdateByPKSelective: " + books.gwSearchAll());
            books.gwDeleteBy(new Book(null, "Walden", null));
            books.gwDeleteByPK(dune);
            System.out.println("gwDeleteBy, gwDeleteByPK: " + books.gwSearchAll());
            books.gwDeleteByPK(Arrays.asList(emma));
            System.out.println("gwDeleteByPK(List): " + books.gwSearchAll());
            books.gwDeleteAll();
            // Prints 0 once every row is gone.
            System.out.println("gwDeleteAll: " + books.gwSearchCount());
        }
    }
}
