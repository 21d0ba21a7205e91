/*
 * A tk.mybatis MapperTemplate subclass that declares four provider methods for reading and writing
 * one or many attributes. Each takes the MappedStatement being built and returns null as its SQL
 * text.
 */
package com.gw.orm.tkmapper.attribute;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;

public class ColumnAttributeProvider extends MapperTemplate {
	public ColumnAttributeProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
		super(mapperClass, mapperHelper);
	}

	public String getGwAttribute(MappedStatement ms) {
		return null;
	}

	public String getGwAttributes(MappedStatement ms) {
		return null;
	}

    public String setGwAttribute(MappedStatement ms) {
    	return null;
    }
    
    public String setGwAttributes(MappedStatement ms) {
    	return null;
    }
}
