/*
 * Empty data type with no fields or methods.
 */
package com.bravano.vvportal.datasource.bean;

public class ContentBean {
}
