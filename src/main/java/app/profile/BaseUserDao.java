/*
 * Empty abstract base that UserDao extends; it declares no members.
 */
package app.profile;

public abstract class BaseUserDao {
}
