package unnamed;

/** The enrolment's answer ({@link CardInfoProvider3}) under the name the converter gives it. */
public interface EnrollmentResultProvider extends CardInfoProvider3 {
}
