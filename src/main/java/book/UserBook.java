/*
 * Holds a book id, a uuid and an int code. Equality and hashing use only the id and the uuid, so a
 * record can be looked up in a set or map and its code changed without altering its identity.
 */
package book;

import java.util.Objects;

/**
 * A book record: the same book and uuid make the same record, whatever its code.
 */
public class UserBook {
    private String bookId;
    private String uuid;
    private int code;

    public UserBook(String bookId, String uuid, int code) {
        this.bookId = bookId;
        this.uuid = uuid;
        this.code = code;
    }

    public String getBookId() {
        return bookId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getCode() {
        return code;
    }

    /**
     * Changing the code leaves hashCode unchanged, so a record already stored in a HashSet can
     * still be found.
     */
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null, so equals(null) returns false; Objects.equals
        // lets either id be null.
        if (!(o instanceof UserBook)) return false;
        UserBook other = (UserBook) o;
        return Objects.equals(bookId, other.bookId) && Objects.equals(uuid, other.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookId, uuid);
    }
}
