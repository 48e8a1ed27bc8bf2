/*
 * A String list over an l_2 that forwards reads (get, size, n, u0 and iteration) to the wrapped
 * list while refusing writes. J0 and every mutator on the returned iterators throw
 * UnsupportedOperationException, and so do the add, set and remove methods inherited from
 * AbstractList. Q1 returns this object itself rather than building another wrapper.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Wrapper that disallows modification of the wrapped list.
 */
public class t_2 extends AbstractList<String> implements RandomAccess, l_2 {

 /**
  * Held by reference, not copied, so later changes to this list show through get, size and
  * iteration.
  */
 private final l_2 list;

 public t_2(l_2 list) {
  this.list = list;
 }

 @Override
 public List n() {
  return list.n();
 }

 @Override
 public void J0(d_2 element) {
  throw new UnsupportedOperationException();
 }

 @Override
 public d_2 u0(int index) {
  return list.u0(index);
 }

 /**
  * Returns this wrapper, so calling Q1 again does not nest another layer.
  */
 @Override
 public l_2 Q1() {
  return this;
 }

 @Override
 public String get(int index) {
  return list.get(index);
 }

 @Override
 public int size() {
  return list.size();
 }

 @Override
 public Iterator iterator() {
  // Each call starts a fresh iterator on the wrapped list and casts each element to String.
  return new Iterator<String>() {
   Iterator delegate = list.iterator();

   @Override
   public boolean hasNext() {
    return delegate.hasNext();
   }

   @Override
   public String next() {
    return (String) delegate.next();
   }

   @Override
   public void remove() {
    throw new UnsupportedOperationException();
   }
  };
 }

 @Override
 public ListIterator listIterator(int index) {
  return new ListIterator<String>() {
   // Starts at the given index of the wrapped list; moving in either direction and reading indices
   // are forwarded to it.
   ListIterator delegate = list.listIterator(index);

   @Override
   public boolean hasNext() {
    return delegate.hasNext();
   }

   @Override
   public String next() {
    return (String) delegate.next();
   }

   @Override
   public boolean hasPrevious() {
    return delegate.hasPrevious();
   }

   @Override
   public String previous() {
    return (String) delegate.previous();
   }

   @Override
   public int nextIndex() {
    return delegate.nextIndex();
   }

   @Override
   public int previousIndex() {
    return delegate.previousIndex();
   }

   @Override
   public void remove() {
    throw new UnsupportedOperationException();
   }

   @Override
   public void set(String o) {
    throw new UnsupportedOperationException();
   }

   @Override
   public void add(String o) {
    throw new UnsupportedOperationException();
   }
  };
 }
}
