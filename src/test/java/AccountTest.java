/*
 * Checks Account from one thread, where a withdraw or transfer above the balance must leave
 * balances untouched, and from two threads depositing into one account at once.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CyclicBarrier;

import org.junit.jupiter.api.Test;

class AccountTest {
	@Test
	void withdrawLargerThanBalanceLeavesItUnchanged(){
		Account ac=new Account("ac", 0);
		ac.init(100);
		ac.withdraw(300, 1);
		assertEquals(100, ac.amount.Read());
	}

	@Test
	void transferLargerThanBalanceLeavesBothUnchanged(){
		Account ac1=new Account("ac1", 0);
		Account ac2=new Account("ac2", 0);
		ac1.init(100);
		ac2.init(50);
		ac1.transfer(ac2, 200, 1);
		assertEquals(100, ac1.amount.Read());
		assertEquals(50, ac2.amount.Read());
	}

	@Test
	void depositsFromTwoThreadsLoseNoUpdate() throws Exception {
		Account ac=new Account("ac", 0);
		// Both threads wait here so that their deposit loops overlap instead of running one after
		// the other.
		CyclicBarrier bothReady=new CyclicBarrier(2);
		Runnable deposits=() -> {
			try{
				bothReady.await();
			}catch(Exception e){
				throw new IllegalStateException(e);
			}
			for(int i=0; i<1000000; i++){
				ac.deposit(1, 1);
				// Keeps the compiler from merging the deposits into one read and one write.
				VarHandle.fullFence();
			}
		};
		Thread first=new Thread(deposits);
		Thread second=new Thread(deposits);
		first.start();
		second.start();
		first.join();
		second.join();
		// Two threads times a million deposits of 1 give 2000000; any lost update leaves less.
		assertEquals(2000000, ac.amount.Read());
	}
}
