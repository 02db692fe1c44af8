/*
 * Serializable login entry holding display name, id, password and request URL; toString shows the
 * name, or the id when the name is empty.
 */
package app.usage;

import java.io.Serializable;

public final class LoginRequest implements Serializable {

    /// <summary>
    /// 表示名称
    /// </summary>
    public String name;

    /// <summary>
    /// ID
    /// </summary>
    public String id;

    /// <summary>
    /// パスワード
    /// </summary>
    public String password;

    public String request_url;

    @Override
    public final String toString() {
        if (name.equals("")) return id;
        return name;
    }

    private static final long serialVersionUID = 1L;
}
