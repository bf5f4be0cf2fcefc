/*
 * Empty data type with no fields or methods.
 */
package com.bravano.vvportal.training.datasource;

public class UserGradeTrainingBean {
}
