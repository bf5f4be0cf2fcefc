/*
 * Exposes a private user grade training bean through a read-only getter.
 */
package app.payload;

import com.bravano.vvportal.training.datasource.UserGradeTrainingBean;

public class GradeProvider {

    private UserGradeTrainingBean grade;

    public UserGradeTrainingBean getGrade() {
        return grade;
    }
}
