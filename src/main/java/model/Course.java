/*
 * Holds a course's numeric type and name as public mutable fields.
 */
package model;

public class Course {
    public int type;
    public String name;
}
