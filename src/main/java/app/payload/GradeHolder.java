/*
 * Holds a single user grade training bean in a public, mutable field.
 */
package app.payload;

import com.bravano.vvportal.training.datasource.UserGradeTrainingBean;

public class GradeHolder {

    public UserGradeTrainingBean grade;

    public GradeHolder(UserGradeTrainingBean grade) {
        this.grade = grade;
    }
}
