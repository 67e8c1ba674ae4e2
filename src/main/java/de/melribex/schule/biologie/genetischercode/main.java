/*
 * Converts between RNA base triplets and amino acids of the genetic code through chains of list
 * dialogs shown over one activity. The path b1_click, b1_step2, b1_step3 builds a triplet such as
 * "Adenin-Uracil-Guanin" one base at a time and hands it to b_to_as, which shows the encoded amino
 * acid in a custom dialog. The reverse path b2_click, as_to_b lists the triplets for a chosen
 * amino acid, and picking one of them also leads to b_to_as. b_to_as stores its dialog and
 * amino-acid name in fields that cm_b1_click reads, so cm_b1_click needs b_to_as to have run
 * first.
 */
package de.melribex.schule.biologie.genetischercode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class main extends Activity {
	
	/**
	 * German amino-acid name last shown by b_to_as, read by cm_b1_click to reopen the triplet
	 * list.
	 */
	private String myastext;
	/**
	 * Result dialog created by b_to_as; it stays null until that method has run once, which is why
	 * cm_b1_click depends on b_to_as being called first.
	 */
	AlertDialog alertas = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean ret;
        switch (item.getItemId()) {
        // item1 returns to the start screen by resetting the title and reloading the main layout,
        // the same two calls onKeyDown makes for the back key.
        case R.id.item1:
        		setTitle(getResources().getString(R.string.app_name));
        		setContentView(R.layout.main);
        		ret = true;
            	break;
        case R.id.item2:
        	// Ends the whole process with status 1 rather than finishing only this activity.
        	System.exit(1);
        default:
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // Main und Impressum
    	boolean ret = false;
        switch (keyCode){
	        case KeyEvent.KEYCODE_BACK:
	        	setTitle(getResources().getString(R.string.app_name));
		        setContentView(R.layout.main);
		        ret = true; // Kein Beenden der App beim FolgeScreen!
	       		break;    		
        }
		return ret;
    }
    
    /**
     * First of three chained dialogs; the chosen base is passed on as its name text, not as an
     * index.
     */
    public void b1_click(View view) {
    		//array for options
    		final CharSequence[] items = {"Uracil", "Cytosin", "Adenin", "Guanin"};
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setTitle("erste Base des codierenden Basentripletts");
    		builder.setItems(items, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int item) {
    			b1_step2(items[item].toString());
    		    }
    		});
    		AlertDialog alert = builder.create();
    		alert.show();
    }
    
    /**
     * Prefixes each base with the first one and a hyphen, so choosing "Uracil" after "Adenin"
     * yields "Adenin-Uracil"; the hyphen matters because b_to_as splits on it.
     */
    public void b1_step2(String b1) {
    		//array for options
    		final CharSequence[] items = {b1+"-Uracil", b1+"-Cytosin", b1+"-Adenin", b1+"-Guanin"};
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setTitle("erste zwei Basen des codierenden Basentripletts");
    		builder.setItems(items, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int item) {
    			b1_step3(items[item].toString());
    		    }
    		});
    		AlertDialog alert = builder.create();
    		alert.show();
    }
    
    /**
     * Third level of the chain; a full selection such as "Adenin-Uracil-Guanin" is handed to
     * b_to_as.
     */
    public void b1_step3(String b12) {
    		//array for options
    		final CharSequence[] items = {b12+"-Uracil", b12+"-Cytosin", b12+"-Adenin", b12+"-Guanin"};
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setTitle("codierendes Basentriplett");
    		builder.setItems(items, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int item) {
    			b_to_as(items[item].toString());
    		    }
    		});
    		AlertDialog alert = builder.create();
    		alert.show();
    }
    
    /**
     * Offers 21 entries whose label text is passed on unchanged, so each must match a name tested
     * in as_to_b exactly, for example "Methionin/Start-Codon".
     */
    public void b2_click(View view) {
		//array for options
		final CharSequence[] items = {"Alanin", "Arginin", "Asparagin", "Asparaginsäure", 
				"Cystein", "Glutamin", "Glutaminsäure", "Glycin", "Histidin", "Isoleucin", "Leucin", 
				"Lysin", "Methionin/Start-Codon", "Phenylalanin", "Prolin", "Serin", "Threonin", 
				"Tryptophan", "Tyrosin", "Valin", "Stop-Codon"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("codierte Aminosäure");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {
			as_to_b(items[item].toString());
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
    }
    
    /**
     * Swaps in the imprint layout inside this same activity; the back key or menu item1 restores
     * the main layout.
     */
    public void b3_click(View view) {
    	setTitle(getResources().getString(R.string.app_name)+" | Impressum");
		setContentView(R.layout.impressum);
    }
    
    public void b4_click(View view) {
    	System.exit(1);
    }
    
    /**
     * Closes the result dialog and lists all triplets of the amino acid it showed, using the two
     * fields set by b_to_as.
     */
    public void cm_b1_click(View view) {
    	alertas.cancel();
    	as_to_b(myastext);
    }
    
    /**
     * Maps a German amino-acid name to its triplets; a name matching none of the cases leaves the
     * empty array, giving a dialog with no entries.
     */
    public void as_to_b(String myitem) {
		String[] items_ergebnis = new String[] {};
		if(myitem == "Alanin") 
			items_ergebnis = new String[] {"Guanin-Cytosin-Uracil", "Guanin-Cytosin-Cytosin", 
				"Guanin-Cytosin-Adenin", "Guanin-Cytosin-Guanin"};
		if(myitem == "Arginin") 
			items_ergebnis = new String[] {"Cytosin-Guanin-Uracil", "Cytosin-Guanin-Cytosin", 
				"Cytosin-Guanin-Adenin", "Cytosin-Guanin-Guanin", "Adenin-Guanin-Adenin", 
				"Adenin-Guanin-Guanin"};
		if(myitem == "Asparagin")
			items_ergebnis = new String[] {"Adenin-Adenin-Uracil", "Adenin-Adenin-Cytosin"};
		if(myitem == "Asparaginsäure")
			items_ergebnis = new String[] {"Guanin-Adenin-Uracil", "Guanin-Adenin-Cytosin"};
		if(myitem == "Cystein")
			items_ergebnis = new String[] {"Uracil-Guanin-Uracil", "Uracil-Guanin-Cytosin"};
		if(myitem == "Glutamin")
			items_ergebnis = new String[] {"Cytosin-Adenin-Adenin", "Cytosin-Adenin-Guanin"};
		if(myitem == "Glutaminsäure")
			items_ergebnis = new String[] {"Guanin-Adenin-Adenin", "Guanin-Adenin-Guanin"};
		if(myitem == "Glycin")
			items_ergebnis = new String[] {"Guanin-Guanin-Uracil", "Guanin-Guanin-Cytosin", 
				"Guanin-Guanin-Adenin", "Guanin-Guanin-Guanin"};
		if(myitem == "Histidin")
			items_ergebnis = new String[] {"Cytosin-Adenin-Uracil", "Cytosin-Adenin-Cytosin"};
		if(myitem == "Isoleucin")
			items_ergebnis = new String[] {"Adenin-Uracil-Uracil", "Adenin-Uracil-Cytosin", 
				"Adenin-Uracil-Adenin"};
		if(myitem == "Leucin")
			items_ergebnis = new String[] {"Uracil-Uracil-Adenin", "Uracil-Uracil-Guanin", 
				"Cytosin-Uracil-Uracil", "Cytosin-Uracil-Cytosin", "Cytosin-Uracil-Adenin", 
				"Cytosin-Uracil-Guanin"};
		if(myitem == "Lysin")
			items_ergebnis = new String[] {"Adenin-Adenin-Adenin", "Adenin-Adenin-Guanin"};
		if(myitem == "Methionin/Start-Codon")
			items_ergebnis = new String[] {"Adenin-Uracil-Guanin"};
		if(myitem == "Phenylalanin")
			items_ergebnis = new String[] {"Uracil-Uracil-Uracil", "Uracil-Uracil-Cytosin"};
		if(myitem == "Prolin")
			items_ergebnis = new String[] {"Cytosin-Cytosin-Uracil", "Cytosin-Cytosin-Cytosin", 
				"Cytosin-Cytosin-Adenin", "Cytosin-Cytosin-Guanin"};
		if(myitem == "Serin")
			items_ergebnis = new String[] {"Uracil-Cytosin-Uracil", "Uracil-Cytosin-Cytosin", 
				"Uracil-Cytosin-Adenin", "Uracil-Cytosin-Guanin", "Adenin-Guanin-Uracil", 
				"Adenin-Guanin-Cytosin"};
		if(myitem == "Threonin")
			items_ergebnis = new String[] {"Adenin-Cytosin-Uracil", "Adenin-Cytosin-Cytosin", 
				"Adenin-Cytosin-Adenin", "Adenin-Cytosin-Guanin"};
		if(myitem == "Tryptophan")
			items_ergebnis = new String[] {"Uracil-Guanin-Guanin"};
		if(myitem == "Tyrosin")
			items_ergebnis = new String[] {"Uracil-Adenin-Uracil", "Uracil-Adenin-Cytosin"};
		if(myitem == "Valin")
			items_ergebnis = new String[] {"Guanin-Uracil-Uracil", "Guanin-Uracil-Cytosin", 
				"Guanin-Uracil-Adenin", "Guanin-Uracil-Guanin"};
		if(myitem == "Stop-Codon")
			items_ergebnis = new String[] {"Uracil-Adenin-Adenin", "Uracil-Adenin-Guanin", 
				"Uracil-Guanin-Adenin"};
		final CharSequence[] myitems_ergebnis = items_ergebnis;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String singular_s = "";
		String plural_s = "s";
		// With one triplet the title reads "Methionin/Start-Codon codierendes Basentriplett"; with
		// two or more, such as "Lysin", it reads "Lysin codierende Basentripletts".
		if (myitems_ergebnis.length == 1) { singular_s = "s"; plural_s = ""; }
		builder.setTitle(myitem+" codierende"+singular_s+" Basentriplett"+plural_s);
		// Picking a triplet opens b_to_as, so the user can move back and forth between both
		// directions.
		builder.setItems(myitems_ergebnis, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int item) {
			b_to_as(myitems_ergebnis[item].toString());
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
    }
    
    public void b_to_as(String item) {
		// Shortens each base name to its letter and splits on hyphens, so "Adenin-Uracil-Guanin"
		// becomes {"A","U","G"}; the input must hold three hyphen-separated base names for the
		// index lookups below.
		String[] items = item.replace("Uracil", "U").replace("Cytosin", "C")
				.replace("Adenin", "A").replace("Guanin", "G").split("-");
		// Stays null if no case below matches the letters.
		String as = null;
		// The checks follow the codon table: first base, then second, and the third only where the
		// first two alone don't decide; A-U-G reaches "Met", while C-U-anything gives "Leu"
		// without looking at the third letter.
		if(items[0].equals("U")) {
			if(items[1].equals("U")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Phe";
				if(items[2].equals("A") || items[2].equals("G")) as = "Leu";
			}
			if(items[1].equals("C")) as = "Ser";
			if(items[1].equals("A")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Tyr";
				if(items[2].equals("A") || items[2].equals("G")) as = "Stop";
			}
			if(items[1].equals("G")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Cys";
				if(items[2].equals("A")) as = "Stop";
				if(items[2].equals("G")) as = "Trp";
			}
		}
		if(items[0].equals("C")) {
			if(items[1].equals("U")) as = "Leu";
			if(items[1].equals("C")) as = "Pro";
			if(items[1].equals("A")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "His";
				if(items[2].equals("A") || items[2].equals("G")) as = "Gln";
			}
			if(items[1].equals("G")) as = "Arg";
		}
		if(items[0].equals("A")) {
			if(items[1].equals("U")) {
				if(items[2].equals("U") || items[2].equals("C") || items[2].equals("A")) as = "Ile";
				if(items[2].equals("G")) as = "Met";
			}
			if(items[1].equals("C")) as = "Thr";
			if(items[1].equals("A")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Asn";
				if(items[2].equals("A") || items[2].equals("G")) as = "Lys";
			}
			if(items[1].equals("G")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Ser";
				if(items[2].equals("A") || items[2].equals("G")) as = "Arg";
			}
		}
		if(items[0].equals("G")) {
			if(items[1].equals("U")) as = "Val";
			if(items[1].equals("C")) as = "Ala";
			if(items[1].equals("A")) {
				if(items[2].equals("U") || items[2].equals("C")) as = "Asp";
				if(items[2].equals("A") || items[2].equals("G")) as = "Glu";
			}
			if(items[1].equals("G")) as = "Gly";
		}		
		// Turns the three-letter code into the same German name used in as_to_b, so cm_b1_click
		// can feed it back there; a code with no match is shown as it is.
		String astext = as;
		if(as == "Ala") astext = "Alanin";
		if(as == "Arg") astext = "Arginin";
		if(as == "Asn") astext = "Asparagin";
		if(as == "Asp") astext = "Asparaginsäure";
		if(as == "Cys") astext = "Cystein";
		if(as == "Gln") astext = "Glutamin";
		if(as == "Glu") astext = "Glutaminsäure";
		if(as == "Gly") astext = "Glycin";
		if(as == "His") astext = "Histidin";
		if(as == "Ile") astext = "Isoleucin";
		if(as == "Leu") astext = "Leucin";
		if(as == "Lys") astext = "Lysin";
		if(as == "Met") astext = "Methionin/Start-Codon";
		if(as == "Phe") astext = "Phenylalanin";
		if(as == "Pro") astext = "Prolin";
		if(as == "Ser") astext = "Serin";
		if(as == "Thr") astext = "Threonin";
		if(as == "Trp") astext = "Tryptophan";
		if(as == "Tyr") astext = "Tyrosin";
		if(as == "Val") astext = "Valin";
		if(as == "Stop") astext = "Stop-Codon";
		// Inflates the custom result layout; for "Adenin-Uracil-Guanin" the text reads "Das
		// Basentriplett\nAdenin-Uracil-Guanin codiert die Aminosäure\nMethionin/Start-Codon.\n".
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.b_to_as,
			findViewById(R.id.layout_root));
        
        TextView text = layout.findViewById(R.id.textView1);
        text.setText("Das Basentriplett\n"+item+" codiert die Aminosäure\n"+astext+".\n");
        Button button = layout.findViewById(R.id.button1);
        button.setText("alle "+astext+" codierenden Basentripletts anzeigen");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setTitle(item);
        // Kept in a field together with myastext so cm_b1_click can cancel this dialog and reopen
        // the triplet list for the same amino acid.
        this.alertas = builder.create();
        alertas.show();
        myastext = astext;
    }
    
}
