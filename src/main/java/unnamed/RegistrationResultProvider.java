package unnamed;

/** The registration's answer ({@link CardInfoProvider4}) under the name the converter gives it. */
public interface RegistrationResultProvider extends CardInfoProvider4 {
}
