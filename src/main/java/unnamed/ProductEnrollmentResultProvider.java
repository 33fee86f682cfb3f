package unnamed;

/** The enrolment's answer ({@link CardInfoProvider3}) under the name the call runner gives it. */
public interface ProductEnrollmentResultProvider extends CardInfoProvider3 {
}
