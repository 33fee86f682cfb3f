/*
 * Checks client and server certificate chains by rejecting a null or empty chain or auth type,
 * then passing the chain to the platform's default X509 trust manager. That manager is looked up
 * again on every check through a TrustManagerFactory that uses the default trust store, so no
 * trust state is kept between calls.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PlatformDelegatingTrustManager implements X509TrustManager {
    public final AppHelper helper;

    public PlatformDelegatingTrustManager(AppHelper helper) {
        this.helper = helper;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // This guard runs before any platform lookup, so bad input fails at once with a
        // CertificateException instead of reaching the delegate.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or authentication type");
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or authentication type");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    // Validates chains against the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes init fall back to the platform's default trust material.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's array is used; if there is none, the
            // loop ends and the final throw reports it.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Failures to look up or initialise the factory become CertificateException, so
            // callers only ever see the type the check methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
