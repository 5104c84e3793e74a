/*
 * Identifies a survey by an optional level key, the author fingerprint and the creation time,
 * written as level:fingerprint:time, with the level part left empty when the survey has no level.
 * build hashes the user id and clears the sign bit of the time, and parseKey reads those stored
 * values back. Equality, hashing and ordering treat a null level as a value of its own.
 */
package com.google.googlex.insight.shared.data;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.levels.Level;

import javax.annotation.Nullable;

/** The key for the survey.
 *
 * <p>The key is of the form [level-key]:[user]:[datetime].  If the survey is not associated
 * with a level, the level-key is empty.
 */
public final class SurveyKey extends BaseAuthorKey implements Comparable<SurveyKey> {
  
  public final LevelKey levelKey;

  private SurveyKey(@Nullable LevelKey levelKey, long userFingerprint, long createTime) {
    super(userFingerprint, createTime);
    this.levelKey = levelKey;
  }

  public static final SurveyKey parseKey(String keyString) {
    String[] parts = keyString.split(":");
    // With no level the text starts with "::", and split keeps leading empty strings, giving ["",
    // "", fingerprint, time]. A level key adds its own colon, so both forms split into four parts.
    Preconditions.checkArgument(parts.length == 4);
    
    LevelKey key = (parts[0].isEmpty() && parts[1].isEmpty()) 
        ? null 
        : LevelKey.parse(parts[0] + ":" + parts[1]);
    
    return new SurveyKey(
        key, parseUserFingerprint(parts[2]), parseCreateTime(parts[3]));
  }
  
  public static SurveyKey build(LevelKey levelKey, String userId, long createTime) {
    Preconditions.checkNotNull(levelKey);
    return new SurveyKey(levelKey, hashUserId(userId), hashCreateTime(createTime));
  }

  /**
   * Build a survey that is not associated with any level (orphaned survey).
   */
  public static SurveyKey build(String userId, long createTime) {
    return new SurveyKey(null, hashUserId(userId), hashCreateTime(createTime));
  }

  /**
   * A proto without a level key produces an orphaned survey. Author and creation time must be set,
   * or the checks throw IllegalArgumentException.
   */
  public static SurveyKey build(Level.SurveyProto survey) {
    Preconditions.checkArgument(survey.hasAuthor());
    Preconditions.checkArgument(survey.hasCreationTime());
    return survey.hasLevelKey()
        ? build(
            LevelKey.parse(survey.getLevelKey()), 
            survey.getAuthor(), 
            survey.getCreationTime())
        : build(survey.getAuthor(), survey.getCreationTime());    
  }
  
  /**
   * Calls the constructor directly because the fingerprint and time are already hashed and masked;
   * going through build would hash the fingerprint a second time.
   */
  public static SurveyKey renameForNewLevelKey(SurveyKey surveyKey, LevelKey levelKey) {
    return new SurveyKey(levelKey, surveyKey.userFingerprint, surveyKey.createTime);
  }
  
  public boolean hasLevelKey() {
    return levelKey != null;
  }

  

  @Override public int hashCode() {
    return Objects.hashCode(levelKey, userFingerprint, createTime);
  }

  @Override public boolean equals(Object thatObject) {
    boolean result = false;
    if (thatObject instanceof SurveyKey) {
      SurveyKey that = (SurveyKey)thatObject;
      if (Objects.equal(levelKey, that.levelKey)
          && userFingerprint == that.userFingerprint
          && createTime == that.createTime) {
        result = true;
      }
    }
    return result;
  }

  @Override public String toString() {
    return hasLevelKey() ? levelKey.toString() + ":" + super.toString() : "::" + super.toString();
  }

  /**
   * Orders by level (null first), then userFingerprint, then createTime; for example, two keys on
   * the same level by the same author sort by time.
   */
  @Override public int compareTo(SurveyKey o) {
    // Null levels are considered less than all non-null levels.
    
    int result;
    if (levelKey == null && o.levelKey != null) {
      result = -1;
    } else if (levelKey != null && o.levelKey == null) {
      result = 1;
    } else {

      if (levelKey != null && o.levelKey != null) {
        result = levelKey.compareTo(o.levelKey);
        if (result != 0) {
          return result;
        }
      }
      
      if (userFingerprint != o.userFingerprint) {
        result = new Long(userFingerprint).compareTo(o.userFingerprint);
      } else if (createTime != o.createTime) {
        result = new Long(createTime).compareTo(o.createTime);
      } else {
        result = 0;
      }      
    }
    
    return result;    
  }
}
