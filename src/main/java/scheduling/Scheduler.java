package scheduling;

import com.google.android.datatransport.m_2;
import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.r_2;

/**
 * Implementations report the outcome through the callback rather than a return value.
 */
public interface Scheduler {

  void schedule(
      r_2 transportContext, j_2 event, m_2 callback);
}
