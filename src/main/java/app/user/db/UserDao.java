/*
 * Declares the single-user storage operations that UserDaoImpl implements on a Room database.
 */
package app.user.db;

import androidx.lifecycle.LiveData;

import obtedex.com.obtedex.model.User;

public interface UserDao {

    void insert(User user);

    User getUser();

    LiveData<User> getUserLiveData();

    void deleteAll();
}
