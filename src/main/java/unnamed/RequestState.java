package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The T-money card last read over NFC and the state of the screens that read and charge it: its balance (status,
 * -1 when no card was read), its number (token), the card info and history read from it, the plate-pass card's
 * info fields, whether reading is on, and the charge under way with its nonce.
 */
public class RequestState {

    private static RequestState instance;

    private int status = -1;
    private String token;
    private final List<Object> items = new ArrayList<>();
    private final List<Object> chunks = new ArrayList<>();
    private String title;
    private String author;
    private String genre;
    private String summary;
    private String language;
    private String region;
    private String code;
    private boolean enabled;
    private boolean charging;
    private String nonce;

    public static synchronized RequestState getInstance() {
        if (instance == null) {
            instance = new RequestState();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void addItems(List<?> read) {
        items.addAll(read);
    }

    public void addChunks(List<?> read) {
        chunks.addAll(read);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Starts or ends a charge of the card; a started charge gets a new nonce. */
    public void setCharging(boolean charging) {
        this.charging = charging;
        nonce = charging ? UUID.randomUUID().toString() : null;
    }

    /** The nonce of the charge under way, or null. */
    public String getNonce() {
        return nonce;
    }

    /** Forgets the card read (its balance, number, info and history); the screen's state stays. */
    public void saveAndClear() {
        status = -1;
        token = null;
        items.clear();
        chunks.clear();
        title = null;
        author = null;
        genre = null;
        summary = null;
        language = null;
        region = null;
        code = null;
    }

    /** Forgets the card read and the screen's state. */
    public void reset() {
        saveAndClear();
        enabled = false;
        setCharging(false);
    }
}
