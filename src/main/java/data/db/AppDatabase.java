/*
 * Database contract that exposes the exercise result DAO through one accessor.
 */
package data.db;

import data.dao.ExerciseResultDao;

public interface AppDatabase {

  ExerciseResultDao exerciseResultDao();
}
