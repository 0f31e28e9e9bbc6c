/*
 * Runs one of six repeating broadcasts at a time and highlights the button that started it.
 * onCreate builds six PendingIntents, each aimed at its own receiver class, then wires six
 * selection buttons and a stop button. Each selection click schedules one PendingIntent to fire
 * every 1000 ms starting now, cancels the other five, and rewrites all six button backgrounds so
 * only the pressed one shows its on drawable. The stop button cancels all six and sets every
 * background to off. Button fields are shared by every listener, and the listeners only run after
 * onCreate has assigned them all.
 */
package halla.android.GuitarTuning;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

public class guitartuningmain extends Activity {
	
	/**
	 * Alarm service handles, each fetched from ALARM_SERVICE in onCreate and then used only from
	 * the click listeners.
	 */
	AlarmManager am;
	AlarmManager am1;
	AlarmManager am2;
	AlarmManager am3;
	AlarmManager am4;
	AlarmManager am5;
    private Button btn_cancel_alarm_manager;
    /**
     * The suffix numbers do not follow the layout ids: 2 is a_button, 3 is d_button, 6 is
     * e_button, 5 is b_button, 1 is e6_button and 4 is g_button. Each suffix matches the btnNN
     * drawables that button receives.
     */
    Button btn_set_alarm_manager2;
    Button btn_set_alarm_manager3;
    Button btn_set_alarm_manager1;
    Button btn_set_alarm_manager4;
    Button btn_set_alarm_manager5;
    Button btn_set_alarm_manager6;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.main);
        am = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class); //리시버에 들어가고
        // All six senders share request code 0 and flags 0. They stay distinct because each Intent
        // names a different receiver class, and PendingIntent matching compares the Intent's
        // component, so cancelling one sender leaves the others scheduled.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        
        am1 = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent1 = new Intent(this, AlarmReceiver2.class); //리시버에 들어가고
        PendingIntent sender1 = PendingIntent.getBroadcast(this, 0, intent1, 0);
        
        am2 = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent2 = new Intent(this, AlarmReceiver3.class); //리시버에 들어가고
        PendingIntent sender2 = PendingIntent.getBroadcast(this, 0, intent2, 0);
        
        am3 = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent3 = new Intent(this, AlarmReceiver4.class); //리시버에 들어가고
        PendingIntent sender3 = PendingIntent.getBroadcast(this, 0, intent3, 0);
        
        am4 = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent4 = new Intent(this, AlarmReceiver5.class); //리시버에 들어가고
        PendingIntent sender4 = PendingIntent.getBroadcast(this, 0, intent4, 0);
        
        am5 = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent5 = new Intent(this, AlarmReceiver6.class); //리시버에 들어가고
        PendingIntent sender5 = PendingIntent.getBroadcast(this, 0, intent5, 0);
        
        
        // The listeners below read all six button fields, including ones assigned further down.
        // This works because clicks are only delivered after onCreate has returned.
        btn_set_alarm_manager2 = findViewById(R.id.a_button); //버튼 셋팅
        btn_set_alarm_manager2.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Passing the current elapsedRealtime as the trigger time makes the first
        		// broadcast due immediately, then every 1000 ms. WAKEUP lets it fire while the
        		// device sleeps. Scheduling the same sender again replaces its earlier schedule
        		// rather than adding a second one, so clicking the same button twice restarts the
        		// cycle.
        		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender);//인터벌 1초 1초마다 계속 해저람
    							// The other five are cancelled after the new schedule is set,
    							// which does not touch it because each sender is distinct. Since
    							// every selection listener sets one sender and cancels the
    							// remaining five, at most one sender is repeating at any time.
    							am5.cancel(sender5);
    							am4.cancel(sender4);
    							am3.cancel(sender3);
    							am2.cancel(sender2);
    							am1.cancel(sender1);
    							// All six backgrounds are rewritten instead of only undoing the
    							// previous selection. The highlight therefore comes out right
    							// whatever was pressed before, e.g. pressing a_button after
    							// b_button turns btn05 off and btn02 on.
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_on);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });        
         //set button를 알람매니저로 등록 FLAg_wake일때는 WAKEUP을 반드시 붙여야 알람이 깨어난다. 기본적으로 준비된 상수(static)로는
         // 4가지가 있는데 잘 알고 사용하자
         //1. ELAPSED_REALTIME : 부팅 후 경과시간을 알람 기준으로 사용(절전상태에서는 동장하지 않는다)
         //2. ELASPSED_REALTIME_WAKEUP : 부팅 후 거라시간을 알람 기준으로 사용하되 alarm 등록 시 sleep모드를 깨운다
         //3. RTC : 일반적인 시계시간 기준(절전상태에서는 동작하지 않는다.)
         //4. RTC_WAKEUP : 일반적인 시계시간 기준으로 사용하되 alarm등록 시 sleep모드를 깨운다!
         
        btn_set_alarm_manager3 = findViewById(R.id.d_button); //버튼 셋팅
        btn_set_alarm_manager3.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Same pattern for d_button: sender1 targets AlarmReceiver2, and btn03 is
        		// highlighted.
        		am1.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender1);//인터벌 1초 1초마다 계속 해저람
    							am5.cancel(sender5);
    							am4.cancel(sender4);
    							am3.cancel(sender3);
    							am2.cancel(sender2);
    							am.cancel(sender);
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_on);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });        
        
        btn_set_alarm_manager6 = findViewById(R.id.e_button); //버튼 셋팅
        btn_set_alarm_manager6.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Same pattern for e_button: sender2 targets AlarmReceiver3, and btn06 is
        		// highlighted.
        		am2.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender2);//인터벌 1초 1초마다 계속 해저람
    							am5.cancel(sender5);
    							am4.cancel(sender4);
    							am3.cancel(sender3);
    							am.cancel(sender);
    							am1.cancel(sender1);
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_on);
        	}	        	        
        });        
        
        btn_set_alarm_manager5 = findViewById(R.id.b_button); //버튼 셋팅
        btn_set_alarm_manager5.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Same pattern for b_button: sender3 targets AlarmReceiver4, and btn05 is
        		// highlighted.
        		am3.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender3);//인터벌 1초 1초마다 계속 해저람
    							am5.cancel(sender5);
    							am4.cancel(sender4);
    							am.cancel(sender);
    							am2.cancel(sender2);
    							am1.cancel(sender1);
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_on);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });       
        
        btn_set_alarm_manager1 = findViewById(R.id.e6_button); //버튼 셋팅
        btn_set_alarm_manager1.setOnClickListener(new View.OnClickListener() {	
        	public void onClick(View v) {
        		// Same pattern for e6_button: sender4 targets AlarmReceiver5, and btn01 is
        		// highlighted.
        		am4.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender4);//인터벌 1초 1초마다 계속 해저람
    							am5.cancel(sender5);
    							am.cancel(sender);
    							am3.cancel(sender3);
    							am2.cancel(sender2);
    							am1.cancel(sender1);
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_on);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });
        
        btn_set_alarm_manager4 = findViewById(R.id.g_button); //버튼 셋팅
        btn_set_alarm_manager4.setOnClickListener(new View.OnClickListener() {
        	
        	public void onClick(View v) {
        		// g_button schedules sender5, which targets AlarmReceiver6, through the am handle.
        		// Its cancel list covers sender and sender1 to sender4, so the five other senders
        		// are still the ones stopped, and btn04 is highlighted.
        		am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
    				    		SystemClock.elapsedRealtime(), 1000, sender5);//인터벌 1초 1초마다 계속 해저람
    							am.cancel(sender);
    							am4.cancel(sender4);
    							am3.cancel(sender3);
    							am2.cancel(sender2);
    							am1.cancel(sender1);
    							btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    							btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    							btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    							btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_on);
    							btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    							btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });        
        //set alarm button을 눌렀을 때 실행한다. 
         
        btn_cancel_alarm_manager = findViewById(R.id.stop_button);
        btn_cancel_alarm_manager.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// Cancelling a sender that has nothing scheduled does nothing, so stop can be
        		// pressed at any time, even before any selection.
        		am5.cancel(sender5);
        		am.cancel(sender);
        		am4.cancel(sender4);
        		am3.cancel(sender3);
        		am2.cancel(sender2);
        		am1.cancel(sender1);
        		// Every background goes to off, so no button stays highlighted once no sender is
        		// repeating.
        		btn_set_alarm_manager1.setBackgroundResource(R.drawable.btn01_off);
    			btn_set_alarm_manager2.setBackgroundResource(R.drawable.btn02_off);
    			btn_set_alarm_manager3.setBackgroundResource(R.drawable.btn03_off);
    			btn_set_alarm_manager4.setBackgroundResource(R.drawable.btn04_off);
    			btn_set_alarm_manager5.setBackgroundResource(R.drawable.btn05_off);
    			btn_set_alarm_manager6.setBackgroundResource(R.drawable.btn06_off);
        	}	        	        
        });          // cancel alarm button을 눌렀을 때 실행한다.                    
    }
    
}
